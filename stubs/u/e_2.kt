// Stand-in for Compose foundation's FocusInteraction.Unfocus (a = focus) under its R8 name; only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

class e_2(val a: d_2) : i_2
