// Stand-in for Compose foundation's PressInteraction interface under its R8 name; only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

interface o_2 : i_2
