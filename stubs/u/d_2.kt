// Stand-in for Compose foundation's FocusInteraction.Focus under its R8 name; only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

class d_2 : i_2
