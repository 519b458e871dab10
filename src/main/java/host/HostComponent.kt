package host

/**
 * Supplies the host (scheme, authority and base path, ending with "/") that a request's path is
 * appended to.
 */
interface HostComponent {
    fun getHost(): String
}
