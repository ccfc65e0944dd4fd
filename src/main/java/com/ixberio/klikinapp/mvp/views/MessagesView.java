/*
 * Declares a message list view with show/hide pairs for the list and for the empty message.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.MessageDTO;

import java.util.List;

public interface MessagesView extends View {
    void updateList(List<MessageDTO> messages);

    void showList();

    void hideList();

    void showNoItemsMessage();

    void hideNoItemsMessage();
}
