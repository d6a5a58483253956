/*
 * Dispatches one of thirty unrelated single-argument callbacks through a single Function1 class.
 * The constructor stores a target object and a branch index, and invoke casts the target and its
 * argument to the types that branch expects. Most branches take a clicked View, a Throwable from a
 * failed operation or a plain value, and then call a method on the target, set a state value, or
 * send an event into a view model's channel with trySend. Branches 0 and 19 build and return a
 * String, branch 1 returns whatever ExceptionsConstructorKt.a returns, and every other branch
 * returns Unit.INSTANCE. The index is final, so one instance runs the same branch on every call.
 */
package kotlin.jvm.internal;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.navigation.fragment.FragmentKt;

import com.valrovio.chat.to.flirt.R;
import com.valrovio.chat.to.flirt.filter.ui.FilterAction;
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment;
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment;
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError;
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryEvent;
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsUiEvent;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEvent;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatEffect;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment;
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonEvent;
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel;
import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotScreenAction;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel;
import com.vellazo.dating.chat.to.meet.hot.presentation.widget.EmptyPhotoView;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel;
import com.vellazo.dating.chat.to.meet.presentation.ui.language.LanguageEvent;
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageViewModel;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.ViewEffect;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.ViewEvent;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayEvent;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.UiEvent;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneEffect;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.OfferOneChristmasEffect;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserNavEvent;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel;

import java.lang.reflect.Constructor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import logging.LogInstance;
import app.ui2.ErrorMapper;
import app.safety.SafetyItem;
import app.hot2.FeedItem;
import chatprofile.ChatProfileItem;
import app.eventui.EventUi;
import typecache.SerializerOwner;

/**
 * Single-argument callbacks of several screens; the index passed to the constructor selects which one runs.
 */
public final class w implements Function1 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a numbered case, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int a;
    /**
     * The object the chosen branch acts on, held only as Object. invoke casts it, so a target that
     * does not match its branch throws ClassCastException at the first call, not at construction.
     */
    public final Object b;

    /**
     * The target comes first and the index second. A wrong index for a given target still
     * compiles, and fails only when invoke casts the target.
     */
    public w(Object target, int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int index = this.a;
        Object target = this.b;
        // What the argument means depends on the branch: a View for click handlers, a Throwable
        // for error handlers, or else a Boolean, an Integer, a KTypeProjection, an
        // OnBackPressedCallback or an EventUi.
        switch (index) {
            case 0: {
                // Renders a type projection as "*", "T", "in T" or "out T"
                TypeReference owner = (TypeReference) target;
                KTypeProjection it = (KTypeProjection) arg;
                // checkNotNullParameter throws if the projection is null, before any of its fields
                // are read.
                Intrinsics.checkNotNullParameter(it, "it");
                owner.getClass();
                KVariance variance = it.getVariance();
                KType type = it.getType();
                // A null variance marks a star projection, whose type is also null in Kotlin
                // reflection, so "*" is returned before the type is rendered.
                if (variance == null) {
                    return "*";
                }
                // A nested TypeReference renders itself through asString(true). Any other KType,
                // or a null result, falls back to String.valueOf, which gives "null" for a null
                // type.
                TypeReference typeReference = type instanceof TypeReference ? (TypeReference) type : null;
                String stringValue = typeReference != null ? typeReference.asString(true) : null;
                if (stringValue == null) {
                    stringValue = String.valueOf(type);
                }
                // The ordinals follow KVariance's declaration order: INVARIANT, IN, OUT. For
                // example, an IN projection whose type renders as "kotlin.String" returns "in
                // kotlin.String".
                int ordinal = it.getVariance().ordinal();
                if (ordinal == 0) {
                    return stringValue;
                }
                if (ordinal == 1) {
                    return "in " + stringValue;
                }
                if (ordinal == 2) {
                    return "out " + stringValue;
                }
                // Reached only if KVariance has a constant beyond the three handled above. It
                // mirrors an exhaustive Kotlin when.
                throw new NoWhenBranchMatchedException();
            }
            case 1: {
                Throwable cause = (Throwable) arg;
                Constructor<?> currentAndNextConstructor = (Constructor) target;
                // The target is a reflective Constructor. It and the Throwable are passed to
                // ExceptionsConstructorKt.a, and that result is returned unchanged.
                return ExceptionsConstructorKt.a(currentAndNextConstructor, cause);
            }
            case 2: {
                PasswordRecoveryViewModel viewModel = (PasswordRecoveryViewModel) target;
                Throwable error = (Throwable) arg;
                // Error handler for a failed password recovery. The error must be non-null, or
                // checkNotNullParameter throws before anything is logged.
                Intrinsics.checkNotNullParameter(error, "error");
                LogInstance.INSTANCE.error(error, "Could not password recovery");
                // The error is logged and a_2.o receives the analytics object and an event name
                // before the branch below. Both steps therefore run whichever message the user
                // ends up seeing.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "resetPass_resetError", null, null, 6);
                // An unregistered email is matched by equality with the singleton error and
                // exposed through errorMessageState as a string resource id. Any other error is
                // converted by ErrorMapper, with password_recovery_failed passed alongside it, and
                // goes out as a one-off ShowError event instead.
                if (Intrinsics.areEqual(error, AuthorizationError.EmailNotRegistered.INSTANCE)) {
                    viewModel.errorMessageState.setValue(Integer.valueOf(R.string.user_email_not_found));
                } else {
                    viewModel.eventChannel.trySend(new PasswordRecoveryEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.password_recovery_failed)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NotificationTabFragment fragment = (NotificationTabFragment) target;
                View view = (View) arg;
                NotificationTabFragment.Companion companion = NotificationTabFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "it");
                // The clicked view is only null-checked. The work goes to the fragment's view
                // model, which runs userInfoUseCase.execute() after the a_2.o call.
                NotificationTabViewModel viewModel = fragment.getViewModel();
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "notification_BrivoFen", null, null, 6);
                viewModel.userInfoUseCase.execute();
                return Unit.INSTANCE;
            }
            case 4: {
                HotFragment fragment = (HotFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = HotFragment.properties;
                Intrinsics.checkNotNullParameter(view, "it");
                HotViewModel viewModel = fragment.getViewModel();
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "myprofile", null, null, 6);
                // NavigateTo is queued on the channel with directions to the user's own profile.
                // openSpecialOffer().show() then runs directly in the same call, without waiting
                // for a collector to take the navigation event.
                viewModel.eventChannel.trySend(new HotScreenAction.NavigateTo(viewModel.navigationManager.getMyProfileDirections()));
                viewModel.specialOfferManager.navigator.openSpecialOffer().show();
                return Unit.INSTANCE;
            }
            case 5: {
                SelectLanguageViewModel viewModel = (SelectLanguageViewModel) target;
                Throwable throwable = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                LogInstance.INSTANCE.error(throwable, "Couldn't select language");
                // ErrorMapper.toErrorMessage receives the throwable and R.string.error, and its
                // result is sent as ShowErrorMessage on the events channel. trySend returns at
                // once instead of suspending.
                viewModel.events.trySend(new LanguageEvent.ShowErrorMessage(ErrorMapper.toErrorMessage(throwable, R.string.error)));
                return Unit.INSTANCE;
            }
            case 6: {
                SafetyItem safetyItem = (SafetyItem) target;
                View view = (View) arg;
                // The target is declared as SafetyItem but cast to its Item subtype just below.
                // Any other SafetyItem subtype throws ClassCastException when clicked.
                Intrinsics.checkNotNullParameter(view, "it");
                ((SafetyItem.Item) safetyItem).onTitleClicked.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                FeedItem feedItem = (FeedItem) target;
                View view = (View) arg;
                // Same pattern with FeedItem.EmptyPhotoItem. onAddPhotoClicked is invoked here
                // without a null check, unlike the EmptyPhotoView branch further down.
                Intrinsics.checkNotNullParameter(view, "it");
                ((FeedItem.EmptyPhotoItem) feedItem).onAddPhotoClicked.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                FeedItem.HotItem hotItem = (FeedItem.HotItem) target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // The item passes itself to its own onLikeClicked, so one shared listener can tell
                // which feed row was liked.
                hotItem.onLikeClicked.invoke(hotItem);
                return Unit.INSTANCE;
            }
            case 9: {
                UserViewModel viewModel = (UserViewModel) target;
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                LogInstance.INSTANCE.error(error, "Could not upload photos");
                // A failed photo upload is logged, then sent as ShowError. could_not_upload_photos
                // is passed with the error to ErrorMapper.
                viewModel.events.trySend(new UserNavEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_upload_photos)));
                return Unit.INSTANCE;
            }
            case 10: {
                AgreementFragment fragment = (AgreementFragment) target;
                OnBackPressedCallback addCallback = (OnBackPressedCallback) arg;
                // Back-press handler registered through addCallback. The callback argument is
                // null-checked but otherwise unused.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // If the agreement is applied, f() is called on the fragment's NavController.
                // Otherwise finishAffinity finishes this activity and the activities below it in
                // the task that share its affinity.
                if (fragment.getViewModel().agreementStore.isAgreementApplied()) {
                    FragmentKt.findNavController(fragment).f();
                } else {
                    fragment.requireActivity().finishAffinity();
                }
                return Unit.INSTANCE;
            }
            // The argument is cast to Boolean and stored as it is. A null argument is stored as
            // null, while a non-Boolean argument throws ClassCastException.
            case 11:
                ((MutableState) target).setValue((Boolean) arg);
                return Unit.INSTANCE;
            case 12: {
                ChatProfileItem chatProfileItem = (ChatProfileItem) target;
                View view = (View) arg;
                // The target must be a ChatProfileItem.VideoItem, because of the cast below. Its
                // onUnlockClicked is invoked with no null check.
                Intrinsics.checkNotNullParameter(view, "it");
                ((ChatProfileItem.VideoItem) chatProfileItem).onUnlockClicked.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                SearchFragment fragment = (SearchFragment) target;
                // Unboxing throws NullPointerException for a null argument. A value such as 2
                // becomes OnFilterClicked(2) and is passed to the view model's onEvent.
                int intValue = ((Integer) arg).intValue();
                KProperty<Object>[] properties = SearchFragment.propertyDelegates;
                fragment.getViewModel().onEvent(new SearchEvent.OnFilterClicked(intValue));
                return Unit.INSTANCE;
            }
            case 14: {
                SpecialOfferDatingFragment fragment = (SpecialOfferDatingFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = SpecialOfferDatingFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(view, "it");
                SpecialOfferDatingViewModel viewModel = fragment.getViewModel();
                // a_2.o receives the analytics object and "banner5_Close", then the singleton
                // Dismiss effect is queued for the fragment to collect.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "banner5_Close", null, null, 6);
                viewModel.events.trySend(ViewEffect.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                ChatsFragment fragment = (ChatsFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = ChatsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(view, "it");
                // The click is forwarded to the chats view model as the singleton BannerClicked
                // event. No analytics call is made here.
                fragment.getViewModel().onEvent(ChatsUiEvent.BannerClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                SpecialOfferDatingChristmasFragment fragment = (SpecialOfferDatingChristmasFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = SpecialOfferDatingChristmasFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                SpecialOfferDatingChristmasViewModel viewModel = fragment.getViewModel();
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "banner5_Get", null, null, 6);
                // Two events are queued on the same channel in this order: NoEvent first, then
                // ShowFullScreen carrying directions built from the view model's specialOffer. A
                // collector receives them in that order.
                SendChannel<ViewEvent> sendChannel = viewModel.eventChannel;
                sendChannel.trySend(ViewEvent.NoEvent.INSTANCE);
                sendChannel.trySend(new ViewEvent.ShowFullScreen(viewModel.specialOfferNavigationManager.getDirections(viewModel.specialOffer)));
                return Unit.INSTANCE;
            }
            case 17: {
                EmptyPhotoView photoView = (EmptyPhotoView) target;
                View view = (View) arg;
                int defaultStyle = EmptyPhotoView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(view, "it");
                // onAddPhotoClicked is nullable on this view, so a click before a listener is
                // assigned does nothing.
                Function0<Unit> callback = photoView.onAddPhotoClicked;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SpecialOfferLongWayFragment fragment = (SpecialOfferLongWayFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = SpecialOfferLongWayFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The view model comes from the fragment's viewModel delegate through getValue()
                // and a cast, not from a getter as in the other fragments here.
                SpecialOfferLongWayViewModel specialOfferLongWayViewModel = (SpecialOfferLongWayViewModel) fragment.viewModel.getValue();
                com.google.android.gms.internal.play_billing.a_2.o(specialOfferLongWayViewModel.analytics, "banner6_Get", null, null, 6);
                SendChannel<SpecialOfferLongWayEvent> sendChannel = specialOfferLongWayViewModel.events;
                // Dismiss is queued before ShowFullScreen, the same order as the other banner
                // branches. The directions come from specialOfferNavigationManager for this view
                // model's specialOffer.
                sendChannel.trySend(SpecialOfferLongWayEvent.Dismiss.instance);
                sendChannel.trySend(new SpecialOfferLongWayEvent.ShowFullScreen(specialOfferLongWayViewModel.specialOfferNavigationManager.getDirections(specialOfferLongWayViewModel.specialOffer)));
                return Unit.INSTANCE;
            }
            case 19: {
                // "name: type name" of the element at the given position
                SerializerOwner owner = (SerializerOwner) target;
                int elementIndex = ((Integer) arg).intValue();
                // One index addresses both elementNames and elementAt, so a position outside
                // elementNames throws ArrayIndexOutOfBoundsException. For position 1, with name
                // "age" and an element whose getName() returns "kotlin.Int", the result is "age:
                // kotlin.Int".
                return owner.elementNames[elementIndex] + ": " + owner.elementAt(elementIndex).getName();
            }
            case 20: {
                SpecialOfferLongWayChristmasFragment fragment = (SpecialOfferLongWayChristmasFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = SpecialOfferLongWayChristmasFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(view, "it");
                SpecialOfferLongWayChristmasViewModel viewModel = fragment.getViewModel();
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "banner6_Get", null, null, 6);
                // Mirrors the long-way banner branch, but reads the view model through
                // getViewModel() and sends UiEvent values. The analytics event name "banner6_Get"
                // is the same.
                SendChannel<UiEvent> sendChannel = viewModel.events;
                sendChannel.trySend(UiEvent.Dismiss.INSTANCE);
                sendChannel.trySend(new UiEvent.ShowFullScreen(viewModel.specialOfferNavigationManager.getDirections(viewModel.specialOffer)));
                return Unit.INSTANCE;
            }
            case 21: {
                GiftsFragment fragment = (GiftsFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = GiftsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                GiftsViewModel giftsViewModel = fragment.getGiftsViewModel();
                com.google.android.gms.internal.play_billing.a_2.o(giftsViewModel.analytics, "sendgift_AddCoins", null, null, 6);
                // getDirections receives null rather than a specific item. The resulting
                // directions are wrapped in ShowFullScreen after a_2.o gets "sendgift_AddCoins".
                giftsViewModel.eventChannel.trySend(new GiftsEvent.ShowFullScreen(giftsViewModel.chatNavigationManager.getDirections(null)));
                return Unit.INSTANCE;
            }
            case 22: {
                NotificationEventView eventView = (NotificationEventView) target;
                EventUi eventUi = (EventUi) arg;
                int defaultFlags = NotificationEventView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(eventUi, "event");
                // The event is removed from the view, with false as the second argument, before
                // the click listener runs. When no listener is set, a click only removes the
                // event.
                eventView.removeEvent(eventUi.id, false);
                Function1<? super EventUi, Unit> callback = eventView.onEventClicked;
                if (callback != null) {
                    callback.invoke(eventUi);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SpecialOfferOneViewModel viewModel = (SpecialOfferOneViewModel) target;
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "error");
                // Failure to load offer prices is logged and sent as ShowMessage, with
                // R.string.error passed to ErrorMapper. Branches 24 and 27 do the same for their
                // own view models and event types.
                LogInstance.INSTANCE.error(error, "Could not get offer prices");
                viewModel.effectChannel.trySend(new SpecialOfferOneEffect.ShowMessage(ErrorMapper.toErrorMessage(error, R.string.error)));
                return Unit.INSTANCE;
            }
            case 24: {
                SpecialOfferOneChristmasViewModel viewModel = (SpecialOfferOneChristmasViewModel) target;
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "error");
                LogInstance.INSTANCE.error(error, "Could not get offer prices");
                // Same handling as branch 23, but the message goes out as
                // OfferOneChristmasEffect.ShowMessage on the events channel.
                viewModel.events.trySend(new OfferOneChristmasEffect.ShowMessage(ErrorMapper.toErrorMessage(error, R.string.error)));
                return Unit.INSTANCE;
            }
            case 25: {
                EditUserViewModel viewModel = (EditUserViewModel) target;
                Throwable throwable = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                LogInstance.INSTANCE.error(throwable, "Couldn't take picture from camera");
                // A camera failure becomes EditPhotosFailedEvent. could_not_open_camera is passed
                // to ErrorMapper with the throwable.
                viewModel.eventChannel.trySend(new UserEditAction.EditPhotosFailedEvent(ErrorMapper.toErrorMessage(throwable, R.string.could_not_open_camera)));
                return Unit.INSTANCE;
            }
            case 26: {
                FilterFragment fragment = (FilterFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = FilterFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The click is forwarded as the singleton OnBothClicked action through the filter
                // view model's onEvent.
                fragment.getViewModel().onEvent(FilterAction.OnBothClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                SpecialOfferThreeChristmasViewModel viewModel = (SpecialOfferThreeChristmasViewModel) target;
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "error");
                LogInstance.INSTANCE.error(error, "Could not get offer prices");
                // The fully qualified UiEvent name keeps this type apart from the imported
                // long-way UiEvent of the same simple name.
                viewModel.eventChannel.trySend(new com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.UiEvent.ShowMessage(ErrorMapper.toErrorMessage(error, R.string.error)));
                return Unit.INSTANCE;
            }
            case 28: {
                SearchChatFragment fragment = (SearchChatFragment) target;
                View view = (View) arg;
                KProperty<Object>[] properties = SearchChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The fragment writes Back straight into its view model's eventChannel, with no
                // analytics call and no view model method in between.
                fragment.getViewModel().eventChannel.trySend(SearchChatEffect.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Every index outside 0 to 28 lands here, so an out-of-range index still casts the
                // target to ChildReasonsViewModel. A mismatched target then throws
                // ClassCastException.
                ChildReasonsViewModel viewModel = (ChildReasonsViewModel) target;
                Throwable throwable = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                LogInstance.INSTANCE.error(throwable, "Couldn't report");
                // A failed report is logged and sent as ShowErrorMessage. could_not_report is
                // passed with the throwable to ErrorMapper.
                viewModel.events.trySend(new ChildReasonEvent.ShowErrorMessage(ErrorMapper.toErrorMessage(throwable, R.string.could_not_report)));
                return Unit.INSTANCE;
            }
        }
    }
}
