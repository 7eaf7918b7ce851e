package app.download.task;

import app.model.OptionModel;

/**
 * Receives the entry picked in an options dialog; ModelClickListener hands it the item at the
 * tapped position.
 */
public interface ActionHandler {
    void onOptionSelected(OptionModel option);
}
