// Stand-in for Compose foundation's PressInteraction.Cancel (a = press) under its R8 name; only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

class l_2(val a: m_2) : o_2
