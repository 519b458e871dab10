/*
 * Reads the first segment of a URL's path, so "/jobs/1" gives "jobs".
 */
package app.url2

import java.net.URL

fun URL.getFirstPathSegment() : String {
    return path.split("/").elementAtOrElse(1) { "" }
}
