// Stand-in for Expo's module definition: a module's name and the functions that JavaScript calls.
package expo.modules.kotlin.modules

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
    private set
  val functions = mutableMapOf<String, (List<Any?>) -> Unit>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Unit) {
    functions[name] = { body() }
  }

  @Suppress("UNCHECKED_CAST")
  fun <P0> Function(name: String, body: (P0) -> Unit) {
    // The argument count isn't checked here, whereas Expo rejects a wrong count.
    functions[name] = { args -> body(args[0] as P0) }
  }
}
