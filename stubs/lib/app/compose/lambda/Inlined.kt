// Stand-in for a library member R8 opened and inlined here (private in the library), only the members this project calls.
package app.compose.lambda
var androidx.navigation.fragment.NavHostFragment.F: Int get() = 0; set(v) {}
