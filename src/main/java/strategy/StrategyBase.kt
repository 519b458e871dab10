package strategy

/**
 * A fixed sequence of states: getState() builds the sequence anew and returns its first state,
 * each nextState() then returns the one after the last handed out.
 */
abstract class StrategyBase<STATE> {

    private var states: List<STATE> = emptyList()
    private var index = 0

    abstract fun createStates(): List<STATE>

    fun getState(): STATE {
        states = createStates()
        index = 0
        return states[index]
    }

    fun nextState(): STATE = states[++index]
}
