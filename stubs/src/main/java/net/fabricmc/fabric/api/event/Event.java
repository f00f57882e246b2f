// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

// The host calls each listener in the order registered.
public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
