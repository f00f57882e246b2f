// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ClientSendMessageEvents {
    public static final Event<AllowCommand> ALLOW_COMMAND = new Event<>();

    public interface AllowCommand {
        boolean allowSendCommandMessage(String command);
    }
}
