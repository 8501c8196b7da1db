/*
 * Declares a getter for a book editing screen's DisplayCache, implemented on BookEditScreen by a
 * mixin.
 */
package io.github.ixtevio.unlocked_typing.api.client.accessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

public interface BookEditScreenAccessor {

    BookEditScreen.DisplayCache unlocked_typing$getDisplayCache();
}
