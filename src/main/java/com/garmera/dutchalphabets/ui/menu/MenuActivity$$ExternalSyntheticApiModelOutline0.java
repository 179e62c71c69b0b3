/*
 * Declares an empty final class in the menu package, with no members.
 */
package com.garmera.dutchalphabets.ui.menu;

public final /* synthetic */ class MenuActivity$$ExternalSyntheticApiModelOutline0 {
}
