/*
 * Stand-in for Minecraft 1.18.2's JigsawPlacement. The templates are engine scenes and are not shipped, so it places
 * the start piece and expands no further.
 */
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public final class JigsawPlacement {
    /**
     * Empty when the start pool has no element. Else a generator that places one start element, drawn by weight
     * with a random seeded from the chunk, through the piece factory at pos, moved to the surface height when
     * projectToSurface is set. expansionHack is unused, as nothing expands past the start piece.
     */
    public static Optional<PieceGenerator<JigsawConfiguration>> m_210284_(
            PieceGeneratorSupplier.Context<JigsawConfiguration> context,
            BiFunction<String, BlockPos, PoolElementStructurePiece> pieceFactory, BlockPos pos,
            boolean expansionHack, boolean projectToSurface) {
        List<String> elements = context.config().m_204802_().elements();
        if (elements.isEmpty()) {
            return Optional.empty();
        }
        ChunkPos chunk = context.f_197355_();
        BlockPos start = projectToSurface ? new BlockPos(pos.x(), context.surfaceHeight(), pos.z()) : pos;
        return Optional.of(() -> {
            // Seeded by the chunk alone, where Minecraft's JigsawPlacement also mixes in the world
            // seed.
            Random random = new Random(((long) chunk.x() << 32) ^ chunk.z());
            return List.of(pieceFactory.apply(elements.get(random.nextInt(elements.size())), start));
        });
    }
}
