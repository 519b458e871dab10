package factory

/**
 * Intents of the file manager screens. Its implementation (SCFileManagerIntentFactoryImpl) adds
 * nothing to it, and no caller asks it for an intent yet.
 */
interface SCFileManagerIntentFactory
