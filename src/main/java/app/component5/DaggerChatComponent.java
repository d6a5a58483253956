/*
 * Builds a ChatComponent through a builder that requires a ChatComponentKey. The component's only
 * object is a reaction repository, made by ReactionRepositoryImpl's no-argument constructor and
 * wrapped in Providers.memoize.
 */
package app.component5;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;
import reactions.ReactionRepository;
import reactions.ReactionRepositoryImpl;

/**
 * Builds the chat component on top of its common component: one reaction repository per
 * component.
 */
public final class DaggerChatComponent {
    private DaggerChatComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ChatComponentKey commonComponent;

        private Builder() {
        }

        public Builder commonComponent(ChatComponentKey commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        public ChatComponent build() {
            // Throws an IllegalStateException if commonComponent was never set.
            Preconditions.checkBuilderRequirement(commonComponent, ChatComponentKey.class);
            return new ChatComponentImpl();
        }
    }

    private static final class ChatComponentImpl implements ChatComponent {
        /**
         * Each ChatComponentImpl gets its own wrapper, so two built components never share a
         * repository through this field.
         */
        private final Provider<ReactionRepository> storeProvider =
                Providers.memoize(ReactionRepositoryImpl::new);

        @Override
        public ReactionRepository getStore() {
            // Every call goes through the same memoized provider instead of constructing a
            // repository directly.
            return storeProvider.get();
        }
    }
}
