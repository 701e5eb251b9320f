/*
 * Supplies the calling thread's ThreadLocalRandom each time a is called.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider :
  gq.a() {

  override fun a(): Random {
    val random = ThreadLocalRandom.current()
    return random
  }
}
