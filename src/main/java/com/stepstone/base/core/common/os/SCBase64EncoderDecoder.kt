package com.stepstone.base.core.common.os

import javax.inject.Inject

/**
 * Base64 encoding and decoding for the URL builder; it keeps no state, so a new instance per
 * injection is fine.
 */
class SCBase64EncoderDecoder @Inject constructor()
