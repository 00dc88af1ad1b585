// Stand-in for Stripe's default form callbacks (renamed library internal), only what this project names.
package customerui
object FormDefaults
