// Stand-in for Compose foundation's DragInteraction.Start under its R8 name; only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

class b_2 : i_2
