# Run at a random player by SpaceServerEvents when the destiny:meteor predicate passes.
summon destiny:meteor ~20 ~100 ~
