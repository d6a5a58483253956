/*
 * Returns a new PasswordInfoViewModel.Factory on each create call, passing both strings through
 * unchanged; it keeps no state and needs no dependencies.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo;

public final class PasswordInfoFactoryImpl implements PasswordInfoViewModel.Factory.AssistedFactory {
    @Override // com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoViewModel.Factory.AssistedFactory
    public final PasswordInfoViewModel.Factory create(String str, String str2) {
        return new PasswordInfoViewModel.Factory(str, str2);
    }
}
