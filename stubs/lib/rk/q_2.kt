// Stand-in for a Stripe result type (obfuscated name; completed, with the response's intent and instant-debits data), only the members this project calls.
package rk
class q_2(val a: Response) : s() {
    class Response(val a: Any?, val F: Data?)
    class Data(val a: Any?, val t: Any?, val F: Any?)
}
