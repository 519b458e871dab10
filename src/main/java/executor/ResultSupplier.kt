package executor

import g00.u_2

/**
 * Only the contract is defined here; implementations decide how the result is produced.
 */
interface ResultSupplier {
    fun getResult(): u_2
}
