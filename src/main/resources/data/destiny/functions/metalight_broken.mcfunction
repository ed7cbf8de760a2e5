# Run by ModEvents when a metalight_block is broken; a data pack fills it.
