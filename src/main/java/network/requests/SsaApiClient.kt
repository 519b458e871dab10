package network.requests

import c60.i0_2
import j80.a_2
import j80.o_2

interface SsaApiClient {

    /**
     * The whole list goes in as one annotated parameter, path "ssa".
     */
    @o_2("ssa")
    fun requestSsa(@a_2 ssaRequestBodies: List<Any>): g00.o_2<i0_2>

}
