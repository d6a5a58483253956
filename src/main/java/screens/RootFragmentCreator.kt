package screens

/**
 * The main tabs' screen creator that RootViewModel takes, as MainViewModel takes MainScreenCreator.
 * It has no dependencies and RootViewModel calls nothing on it.
 */
class RootFragmentCreator
