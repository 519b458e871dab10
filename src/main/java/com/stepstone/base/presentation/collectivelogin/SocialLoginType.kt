package com.stepstone.base.presentation.collectivelogin

/**
 * How a user signs in or registers: with email (DEFAULT) or through a social provider.
 */
enum class SocialLoginType {
    DEFAULT,
    FACEBOOK,
    GOOGLE,
}
