/*
 * Stand-in for Forge's RegistryObject: what DeferredRegister hands back for an entry.
 */
package net.minecraftforge.registries;

/**
 * Never holds the entry, unlike Forge's, whose get() returns it after registration.
 */
public final class RegistryObject<T> {
    RegistryObject() {
    }
}
