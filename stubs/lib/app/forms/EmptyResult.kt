// Stand-in for a Stripe Link empty result object (renamed library internal), only the members this project calls.
package app.forms
object EmptyResult
