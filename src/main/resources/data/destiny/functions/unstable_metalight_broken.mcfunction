# Run by ModEvents when an unstable_metalight_block is broken; a data pack fills it.
