/*
 * Stand-in for Forge's IEventBus, the mod event bus: it holds the listeners for the registry event until the host
 * posts it.
 */
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;

public final class IEventBus {
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /**
     * Posts the registry event to every listener.
     */
    public void post() {
        listeners.forEach(Runnable::run);
    }
}
