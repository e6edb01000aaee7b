/*
 * Pads the month and day parts to two digits, so 3 and 5 become 03 and 05; the year part is kept
 * as given.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.parseFloat

fun gen_normalizeDate_fn(date: String): String {
    var parts = date.split("-")

    var y = parts[0]

    var m = parseFloat(parts[1]).toInt().toString().padStart(2, '0')

    var d = parseFloat(parts[2]).toInt().toString().padStart(2, '0')

    return "${y}-${m}-${d}"
}
