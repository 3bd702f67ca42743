// Stand-in for Compose foundation's HoverInteraction.Exit (a = enter) under its R8 name; only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

class h_2(val a: g_2) : i_2
