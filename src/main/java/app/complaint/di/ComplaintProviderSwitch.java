/*
 * Provider that builds one of three objects around a single delegate's value, choosing by kind.
 * Kind 0 gives a ComplaintRepositoryImp over a FeedbackReportService, and kind 1 gives a
 * RefreshUserUseCase over a PaymentRepository. Each get() creates a new object.
 */
package app.complaint.di;

import feedback.remote.FeedbackReportService;

import app.payment.PaymentRepository;

import app.usecase3.RefreshUserUseCase;

import com.vellazo.dating.chat.to.meet.complaint.repository.internal.ComplaintRepositoryImp;

import navigation2.ListSource;

import javax.inject.Provider;

import usecase.ReferenceLoadUseCase;

public final class ComplaintProviderSwitch implements Provider<Object> {
  public final int kind;

  public final Provider delegate;

  public ComplaintProviderSwitch(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0: {
        FeedbackReportService sender = (FeedbackReportService) delegate.get();
        return new ComplaintRepositoryImp(sender);
      }
      case 1: {
        PaymentRepository repository;
        repository = (PaymentRepository) delegate.get();
        return new RefreshUserUseCase(repository);
      }
      // Every kind other than 0 and 1, negatives included, lands here and casts to ListSource. A
      // delegate of the wrong type throws ClassCastException.
      default: {
        ListSource source;
        source = (ListSource) delegate.get();
        return new ReferenceLoadUseCase(source);
      }
    }
  }
}
