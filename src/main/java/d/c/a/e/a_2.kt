/*
 * createInstance builds each class once with its no-argument constructor and returns that same
 * object on later calls; callers cast the result.
 */
package d.c.a.e

/**
 * The app's factory: one shared instance of each class asked for.
 */
class a_2 private constructor() {
    private val instances = HashMap<Class<*>, Any>()

    fun createInstance(clazz: Class<*>): Any = instances.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() }

    companion object {
        private val factory = a_2()

        fun b() = factory
    }
}
