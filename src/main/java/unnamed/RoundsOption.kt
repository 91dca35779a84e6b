package unnamed

/**
 * A number of rounds a ticket can be played for, with the label its button shows.
 */
data class RoundsOption(val count: Int, val label: String)
