/*
 * Wraps a JSONObject whose toString gives the JSON text; DEFAULT is built by an OptionsBuilder
 * that stores "controls" under key 1.
 */
package player

import options.OptionsBuilder
import org.json.JSONObject

class PlayerOptions(val playerOptions: JSONObject) {

    override fun toString(): String {
        return playerOptions.toString()
    }

    companion object {
        val DEFAULT = PlayerOptions(
            OptionsBuilder(27).apply { put(1, "controls") }.value as JSONObject
        )
    }
}
