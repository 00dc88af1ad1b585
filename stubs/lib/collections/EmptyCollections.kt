// Stand-in for kotlin EmptyList and EmptyMap (renamed library internals), only what this project names.
package collections
object EmptyItems
object EmptyEntries
