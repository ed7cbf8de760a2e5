# Run by MeteorEntity and MeteorImpactHandler when a meteor strikes the ground; a data pack fills it.
