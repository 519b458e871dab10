package intentfactory

/**
 * Intents of the profile screen, built on the questionnaire and profile update factories
 * (SCProfileScreenIntentFactoryImpl). No caller asks it for an intent yet.
 */
interface ScProfileScreenIntentFactory
