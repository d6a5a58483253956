package presentation

/**
 * The profile presenter the profile-presentation feature hands on
 * (ProfilePresentationFeatureApi.presenter). Its readers only pass it on, so it declares no members.
 */
interface ProfilePresenter
