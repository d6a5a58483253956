package agreement

/**
 * One-shot actions of the agreement screen.
 */
sealed interface AgreementActions {
    object Close : AgreementActions
}
