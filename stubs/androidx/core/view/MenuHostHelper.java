// Stand-in for androidx.core.view.MenuHostHelper (androidx.core 1.7+, which can't be linked here): keeps
// the MenuProviders of a MenuHost and feeds them the host's options menu, each provider only while its
// lifecycle owner is at least in the given state.
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    private final Runnable onInvalidateMenuCallback;
    private final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, Registration> registrations = new HashMap<>();

    public MenuHostHelper(Runnable onInvalidateMenuCallback) {
        this.onInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider provider : providers) provider.onCreateMenu(menu, menuInflater);
    }

    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuProvider provider : providers) {
            if (provider.onMenuItemSelected(item)) return true;
        }
        return false;
    }

    public void addMenuProvider(MenuProvider provider) {
        providers.add(provider);
        onInvalidateMenuCallback.run();
    }

    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider);
        register(provider, owner, (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) removeMenuProvider(provider);
        });
    }

    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        register(provider, owner, (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                addMenuProvider(provider);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                providers.remove(provider);
                onInvalidateMenuCallback.run();
            }
        });
    }

    public void removeMenuProvider(MenuProvider provider) {
        providers.remove(provider);
        Registration registration = registrations.remove(provider);
        if (registration != null) registration.lifecycle.removeObserver(registration.observer);
        onInvalidateMenuCallback.run();
    }

    private void register(MenuProvider provider, LifecycleOwner owner, LifecycleEventObserver observer) {
        Registration old = registrations.remove(provider);
        if (old != null) old.lifecycle.removeObserver(old.observer);
        Lifecycle lifecycle = owner.getLifecycle();
        registrations.put(provider, new Registration(lifecycle, observer));
        lifecycle.addObserver(observer);
    }

    private static final class Registration {
        final Lifecycle lifecycle;
        final LifecycleEventObserver observer;

        Registration(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }
    }
}
