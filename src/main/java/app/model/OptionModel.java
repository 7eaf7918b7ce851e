package app.model;

/**
 * One entry of an options dialog list (see app.download.task.ModelClickListener), handed back to
 * the ActionHandler when tapped.
 */
public class OptionModel {
}
