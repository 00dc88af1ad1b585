// Stand-in for a Compose state-collector interface (renamed), only the members this project calls.
package ui

interface FlowCollector { suspend fun collectValue(stateCollector: ClickListener): Any? }
