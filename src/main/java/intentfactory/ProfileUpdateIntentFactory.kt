package intentfactory

/**
 * Intents of the profile update screens. Its implementation (SCProfileUpdateIntentFactoryImpl)
 * and the profile screen factory take it without calling it.
 */
interface ProfileUpdateIntentFactory
