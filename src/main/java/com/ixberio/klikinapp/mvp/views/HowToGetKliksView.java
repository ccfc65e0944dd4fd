/*
 * Declares a view explaining how kliks are earned. It shows the kliks count, the check-in type and
 * content and the slot lists, plus a booking layout given a slot count.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CheckinSlotDTO;

import java.util.List;

public interface HowToGetKliksView extends View {
    void setKliks(int kliks, String pointsAvailable);

    void setCheckinType(String checkinType);

    void setSlotContent(int type, List<CheckinSlotDTO> checkinSlots);

    void setSimpleCheckinContent(int type);

    void hideCheckinLayout();

    void showBookingLayout(int slotCount);

    void hideBookingLayout();
}
