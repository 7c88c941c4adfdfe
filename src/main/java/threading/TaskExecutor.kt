package threading

import java.util.concurrent.Executor

/**
 * A named Executor type that adds no members to Executor.
 */
interface TaskExecutor : Executor
