// Stand-in for Compose foundation's MutatePriority (renamed): who may interrupt a running mutation.
package unnamed

enum class o73 {
    Default,
    UserInput,
    PreventUserInput,
}
