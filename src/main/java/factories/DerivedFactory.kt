package factories

/**
 * The name DependencyFactory gives the repository factory: its kinds 0 (MoneyByIdUseCase), 7
 * (AgreementManagerImpl) and 8 (AgreementRepositoryImpl) are the ones the branches there build.
 */
typealias DerivedFactory = app.usecase.RepositoryFactory
