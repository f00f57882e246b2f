// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class ChatComponent {
    public final List<Component> messages = new ArrayList<>();

    public void addClientSystemMessage(Component message) { messages.add(message); }

    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        // Lines never fade here; the game's chat hides each line some seconds after it arrives.
        for (int line = 0; line < Math.min(10, messages.size()); line++) {
            Component message = messages.get(messages.size() - 1 - line);
            graphics.text(font, message.getString(), 2, graphics.guiHeight() - 48 - line * 9, 0xFF000000 | message.color().getColor(), true);
        }
    }
}
