/*
 * Creates the ErrorReporter as an AnalyticsComposite over a set of five trackers:
 * FirebaseAnalyticsTracker, AppsflyerTracker, TenjinTracker, TimberTracker, and a CustomTracker.
 * The CustomTracker sits over a TrackUseCase whose BatchUploadService the dependencies' Retrofit
 * creates. The component keeps its NetworkComponent and builds the tracker set inside
 * ErrorReporterProvider, which Providers.memoize wraps. The context, Retrofit and API are
 * therefore read from the dependencies when the reporter is built.
 */
package app.logging;

import android.content.Context;

import app.analytics.trackers.FirebaseAnalyticsTracker;
import app.analytics.trackers.TenjinTracker;
import app.analytics.trackers.TimberTracker;
import app.analytics3.AnalyticsComposite;
import app.chat.upload.BatchUploadRepository;
import app.chat.upload.BatchUploadService;
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase;
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.AppsflyerTracker;
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.CustomTracker;

import java.util.LinkedHashSet;
import java.util.Set;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;
import retrofit2.Retrofit;
import tracking.AnalyticsTracker;

/**
 * Builds the reporter graph from its NetworkComponent dependencies: one ErrorReporter over every
 * analytics tracker.
 */
public final class DaggerReporterComponent {
    private DaggerReporterComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public ReporterComponent create(NetworkComponent dependencies) {
            Preconditions.checkNotNull(dependencies);
            return new ReporterComponentImpl(dependencies);
        }
    }

    private static final class ReporterComponentImpl implements ReporterComponent {
        private final NetworkComponent dependencies;

        private final Provider<ErrorReporter> errorReporterProvider;

        private ReporterComponentImpl(NetworkComponent dependencies) {
            this.dependencies = dependencies;
            // The provider receives this component rather than the dependencies and reaches the
            // dependencies through the private trackers() method.
            this.errorReporterProvider = Providers.memoize(new ErrorReporterProvider(this));
        }

        @Override
        public ErrorReporter getErrorReporter() {
            return errorReporterProvider.get();
        }

        private Set<AnalyticsTracker> trackers() {
            Context context = Preconditions.checkNotNullFromComponent(dependencies.getContext());
            Retrofit retrofit = Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
            // Retrofit builds the service implementation from the interface, and
            // checkNotNullFromProvides turns a null result into NullPointerException.
            BatchUploadService service = Preconditions.checkNotNullFromProvides(retrofit.create(BatchUploadService.class));
            // LinkedHashSet keeps insertion order, so the composite gets the trackers in the order
            // they are added, and capacity 5 matches the five adds. Trackers that compare equal
            // would collapse into one entry.
            Set<AnalyticsTracker> trackers = new LinkedHashSet<>(5);
            trackers.add(new FirebaseAnalyticsTracker(context));
            trackers.add(new AppsflyerTracker(context));
            trackers.add(new TenjinTracker(Preconditions.checkNotNullFromComponent(dependencies.getApi())));
            trackers.add(new TimberTracker());
            // The custom tracker's chain is built bottom-up: service, then BatchUploadRepository,
            // then TrackUseCase, all new for each build.
            trackers.add(new CustomTracker(context, new TrackUseCase(new BatchUploadRepository(service))));
            return trackers;
        }

        private static final class ErrorReporterProvider implements Provider<ErrorReporter> {
            private final ReporterComponentImpl component;

            ErrorReporterProvider(ReporterComponentImpl component) {
                this.component = component;
            }

            @Override
            public ErrorReporter get() {
                return new AnalyticsComposite(component.trackers());
            }
        }
    }
}
