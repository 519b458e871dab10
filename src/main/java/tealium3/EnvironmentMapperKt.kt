package tealium3

import com.tealium.core.Environment

// Maps onto the constant with the same name.
fun TealiumEnvironment.toEnvironment(): Environment {
    // valueOf throws IllegalArgumentException if Environment has no constant with this name.
    return Environment.valueOf(name)
}
