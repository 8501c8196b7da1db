/*
 * Declares a getter for the LineInfo array held by a book screen's DisplayCache.
 */
package io.github.ixtevio.unlocked_typing.api.client.accessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

public interface DisplayCacheAccessor {

    BookEditScreen.LineInfo[] unlocked_typing$getLines();
}
